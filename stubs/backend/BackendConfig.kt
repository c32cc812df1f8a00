// Firebase datatransport's backend creation context under another name the renamer gave it (see
// runtime.BackendConfig).
package backend

typealias BackendConfig = runtime.BackendConfig
