/*
 * Bundles grouped category rows, the current selection and a crop flag.
 */
package dev.qualeren.android.slots

class SlotsList(
    val items: List<List<SlotsCategory>>,
    val selection: List<SlotsCategory>,
    val isCrop: Boolean
)
