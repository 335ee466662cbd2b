// Stand-in for Google data-transport's event priority (com.google.android.datatransport.Priority).
package com.google.android.datatransport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
