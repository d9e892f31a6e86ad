package unnamed;

/**
 * A node with a parent link and a replaceable Modifier5 state.
 */
public interface StatefulNode {
    StatefulNode getParent();

    Modifier5 getState();

    void setState(Modifier5 state);
}
