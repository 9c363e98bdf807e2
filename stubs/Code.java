/**
 * Stand-in for the runtime's Code class: the base of every compiled object (which defines only
 * init) and of every compiled method (whose exec runs the step that PSreg selects).
 */
abstract class Code {

    public abstract boolean init(DLP ldlp);

    public boolean exec(DLP ldlp) {
        return false;
    }
}
