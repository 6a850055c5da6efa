package app.floatwindow

/** Marks a page on which the floating windows (new-message banner and the like) are not shown. */
interface FloatExemptActivity
