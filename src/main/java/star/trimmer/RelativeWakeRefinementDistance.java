/*
 * Relative wake refinement distance: a RelativeSize subclass adding only the key-taking
 * constructor, so all value handling is inherited.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;
import star.meshing.RelativeSize;

@StarBean(display="Relative Distance", hint="Relative Wake Refinement Distance")
public class RelativeWakeRefinementDistance extends RelativeSize {

    public RelativeWakeRefinementDistance(ClientServerObjectKey key) {
        super(key);
    }

}
