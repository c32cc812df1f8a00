// Stand-in: the Butterfly router's request builder under another name the app calls it by (see route.RouteHelper).
package router

typealias Router = route.RouteHelper
