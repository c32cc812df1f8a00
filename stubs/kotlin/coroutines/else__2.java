// Stand-in: an interface under its R8 name that the merged hubs app.shim.CompatHub and app.misc.MultiFactory
// implement; they define nothing for it (a marker).
package kotlin.coroutines;

public interface else__2 {
}
