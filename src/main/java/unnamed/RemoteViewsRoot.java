/*
 * A root node that holds a modifier and a list of child entries. copy builds a deep copy: each
 * child is copied recursively, while the modifier reference is shared. toString lists the modifier
 * and the rendered children.
 */
package unnamed;

import java.util.ArrayList;

public final class RemoteViewsRoot extends LineBuffer {
    public Modifier5 modifier = ModifierNone.INSTANCE;

    public RemoteViewsRoot() {
        super(2);
    }

    @Override
    public final StatefulNode copy() {
        RemoteViewsRoot remoteViewsRoot = new RemoteViewsRoot();
        remoteViewsRoot.modifier = this.modifier;
        ArrayList<StatefulNode> list = this.entries;
        // The list is sized with capacityFor(list, 10) before the copies are added, and the copies
        // are added in one call.
        ArrayList arrayList = new ArrayList(CollectionUtils.capacityFor(list, 10));
        for (StatefulNode statefulNode : list) {
            arrayList.add(statefulNode.copy());
        }
        remoteViewsRoot.entries.addAll(arrayList);
        return remoteViewsRoot;
    }

    @Override
    public final Modifier5 getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(Modifier5 modifier5) {
        this.modifier = modifier5;
    }

    @Override
    public final String toString() {
        // render() supplies the children text between the brackets.
        return "RemoteViewsRoot(modifier=" + this.modifier + ", children=[\n" + render() + "\n])";
    }
}
