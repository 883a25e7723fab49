package dev.qualeren.android.slots
