// Stand-in for the host application: the tree node of a simulation object.
package star.coremodule;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;

import star.base.neo.ClientServerObject;
import star.common.Simulation;

public class StarBeanNode extends AbstractNode {
    private final ClientServerObject object;

    public StarBeanNode(ClientServerObject object) {
        super(Children.LEAF);
        this.object = object;
        setDisplayName(object.getKey().getName());
    }

    public Simulation getSimulation() {
        return (Simulation) object.getKey().getRoot().getObject();
    }
}
