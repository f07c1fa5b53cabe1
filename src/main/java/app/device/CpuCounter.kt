/*
 * Reports the processor count the runtime currently makes available.
 */
package app.device

class CpuCounter {
    fun getCpuCount(): Int = Runtime.getRuntime().availableProcessors()
}
