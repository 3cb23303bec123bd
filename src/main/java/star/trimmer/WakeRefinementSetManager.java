/*
 * Manages the wake refinement sets of its parent: it looks them up by name, creates them through a
 * server command and reports WakeRefinementSet as its managed type.
 */
package star.trimmer;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.ClientServerObjectManager;
import star.base.neo.NeoProperty;
import star.locale.annotation.StarBean;

@StarBean(display = "Trimmer Wake Refinement", hint = "Wake refinement set manager", visualId = "BoundaryConditionNodeIcon")
public class WakeRefinementSetManager extends ClientServerObjectManager {

    public WakeRefinementSetManager(final ClientServerObjectKey key) {
        super(key);
    }


    public WakeRefinementSet getWakeRefinementSet(final String name) {
        return (WakeRefinementSet) getObject(name);
    }

    public WakeRefinementSet createWakeRefinementSet() {
        // Sends CreateWakeRefinementSet, reads the new set's key from the response entry
        // WakeRefinementSet, resolves it to the object and records the call in the journal before
        // returning it.
        final NeoProperty response = execute("CreateWakeRefinementSet");

        final ClientServerObjectKey newWakeRefinementSetKey = response.getObjectKey("WakeRefinementSet", getObjectRegistry());
        final WakeRefinementSet created = (WakeRefinementSet) newWakeRefinementSetKey.getObject();
        methodToJournal("createWakeRefinementSet", created, WakeRefinementSet.class);
        return created;
    }

    public Class<? extends ClientServerObject> getManagedType() {
        return WakeRefinementSet.class;
    }
}
