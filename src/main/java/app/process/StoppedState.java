/*
 * The process state whose JSON form is the string "stopped".
 */
package app.process;

public final class StoppedState extends ProcessState {
    public StoppedState() {
        super("stopped");
    }
}
