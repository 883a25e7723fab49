/*
 * Click listener that forwards the clicked view to a Kotlin Function1; every kind value, 0 or any
 * other, ends in the same invoke call, so kind does not change the result.
 */
package dev.qualeren.android.feedback;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionClickDispatcher implements View.OnClickListener {
    public final int kind;

    public final Function1 target;

    public FunctionClickDispatcher(Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.target.invoke(view);
                return;
            default:
                this.target.invoke(view);
                return;
        }
    }
}
