// Stand-in: Firebase datatransport's clock under another name that the renamer gave it (see app.time.Clock).
package time

typealias Clock = app.time.Clock
