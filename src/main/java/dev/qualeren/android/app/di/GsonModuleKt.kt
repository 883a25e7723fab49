/*
 * Adds a reified fromJson extension on Gson that parses a string into T, using the full generic
 * type captured at the call site. Reading is lenient. An empty document yields null, read failures
 * become JsonSyntaxException, and content left after a read value is rejected.
 */
@file:JvmName("GsonModuleKt")

package dev.qualeren.android.app.di

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException
import java.io.EOFException
import java.io.IOException
import java.io.StringReader

inline fun <reified T> Gson.fromJson(json: String): T {
    // The anonymous subclass keeps T's generic arguments, such as List<Item>, which a plain class
    // literal would erase.
    val type = object : TypeToken<T>() {}.type
    var isEmpty = true
    var result: T? = null
    val reader = newJsonReader(StringReader(json))
    val originalValue = reader.isLenient
    reader.isLenient = true
    try {
        // An empty string throws EOFException here while isEmpty is still true, so the catch
        // returns null.
        reader.peek()
        isEmpty = false
        @Suppress("UNCHECKED_CAST")
        val jsonAdapter: TypeAdapter<T> = getAdapter(TypeToken.get(type) as TypeToken<T>)
        result = jsonAdapter.read(reader)
    } catch (e: EOFException) {
        /*
          * For compatibility with JSON 1.5 and earlier, we return null for empty
          * documents instead of throwing.
          */
        if (!isEmpty) {
            // An EOF after the first token means truncated input, such as {"a":, so it is reported
            // as a syntax error.
            throw JsonSyntaxException(e)
        }
        result = null
    } catch (e: IllegalStateException) {
        throw JsonSyntaxException(e)
    } catch (e: IOException) {
        throw JsonSyntaxException(e)
    } catch (e: AssertionError) {
        throw AssertionError("AssertionError (GSON 2.8.9): " + e.message)
            .initCause(e)
    } finally {
        // Restored before the trailing check, so that check runs with the reader's own setting.
        reader.isLenient = originalValue
    }
    // A null result, from empty input or a JSON null, skips the trailing-content check.
    if (result != null) {
        try {
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
        } catch (e: MalformedJsonException) {
            throw JsonSyntaxException(e)
        } catch (e: IOException) {
            throw JsonIOException(e)
        }
    }
    // A null result is returned as is, whatever T is.
    return result as T
}
