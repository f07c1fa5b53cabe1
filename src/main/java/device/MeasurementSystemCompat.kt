package device

/**
 * Guard run before LocaleData.getMeasurementSystem; the platform needs nothing prepared.
 */
object MeasurementSystemCompat {
    fun prepare() {}
}
