// Firebase datatransport's monotonic clock (the time since boot) under the renamer's name: the merged class
// app.util.AppUtils2, whose clock role reads it (the int it is made with is the id R8 gave the merged class).
package timing

typealias ElapsedTimeSource = app.util.AppUtils2
