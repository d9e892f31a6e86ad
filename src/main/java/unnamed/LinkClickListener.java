/*
 * A callback for a clicked link, handed the RelayConnection2 it refers to; it also extends
 * LifecycleCallbacks.
 */
package unnamed;

public interface LinkClickListener extends LifecycleCallbacks {


    void onClick(
            RelayConnection2 link
    );

}
