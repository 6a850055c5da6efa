package floatwindow

/** Marks a page during which the floating call window stays hidden (the login code/password page implements it). */
interface FloatWindowCallback
