package zlc.season.butterfly.annotation

/** Stand-in for the Butterfly router's annotation that marks a screen as a route destination (the route itself is hidden). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Agile(val value: String = "")
