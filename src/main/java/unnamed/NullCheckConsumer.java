/*
 * A gf5 consumer whose only effect is to cast its argument to ControllerInfoValue and call
 * getClass() on it. That throws ClassCastException for another type and NullPointerException for
 * null. classId picks a case, but all 29 numbered cases and the default do the same thing.
 */
package unnamed;

public final class NullCheckConsumer implements gf5 {
    /**
     * classId is stored and only read by the switch. No case differs, so its value never changes
     * the outcome.
     */
    public final byte classId;

    public NullCheckConsumer(byte classId) {
        this.classId = classId;
    }

    @Override
    public final void invoke(Object value) {
        // Adding behavior for one class id means changing that single case; a value outside 0 to
        // 28 falls to the default, which behaves like the rest.
        switch (this.classId) {
            // A null value fails here with NullPointerException from getClass(), not at the cast.
            case 0:
                ((ControllerInfoValue) value).getClass();
                break;
            case 1:
                ((ControllerInfoValue) value).getClass();
                break;
            case 2:
                ((ControllerInfoValue) value).getClass();
                break;
            case 3:
                ((ControllerInfoValue) value).getClass();
                break;
            case 4:
                ((ControllerInfoValue) value).getClass();
                break;
            case 5:
                ((ControllerInfoValue) value).getClass();
                break;
            case 6:
                ((ControllerInfoValue) value).getClass();
                break;
            case 7:
                ((ControllerInfoValue) value).getClass();
                break;
            case 8:
                ((ControllerInfoValue) value).getClass();
                break;
            case 9:
                ((ControllerInfoValue) value).getClass();
                break;
            case 10:
                ((ControllerInfoValue) value).getClass();
                break;
            case 11:
                ((ControllerInfoValue) value).getClass();
                break;
            case 12:
                ((ControllerInfoValue) value).getClass();
                break;
            case 13:
                ((ControllerInfoValue) value).getClass();
                break;
            case 14:
                ((ControllerInfoValue) value).getClass();
                break;
            case 15:
                ((ControllerInfoValue) value).getClass();
                break;
            case 16:
                ((ControllerInfoValue) value).getClass();
                break;
            case 17:
                ((ControllerInfoValue) value).getClass();
                break;
            case 18:
                ((ControllerInfoValue) value).getClass();
                break;
            case 19:
                ((ControllerInfoValue) value).getClass();
                break;
            case 20:
                ((ControllerInfoValue) value).getClass();
                break;
            case 21:
                ((ControllerInfoValue) value).getClass();
                break;
            case 22:
                ((ControllerInfoValue) value).getClass();
                break;
            case 23:
                ((ControllerInfoValue) value).getClass();
                break;
            case 24:
                ((ControllerInfoValue) value).getClass();
                break;
            case 25:
                ((ControllerInfoValue) value).getClass();
                break;
            case 26:
                ((ControllerInfoValue) value).getClass();
                break;
            case 27:
                ((ControllerInfoValue) value).getClass();
                break;
            case 28:
                ((ControllerInfoValue) value).getClass();
                break;
            // The default covers every classId outside 0 to 28 and still requires a non-null
            // ControllerInfoValue.
            default:
                ((ControllerInfoValue) value).getClass();
                break;
        }
    }
}
