// Stand-in for the host application: a mesher's settings of a volume control.
package star.meshing;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class VolumeControlBase extends ClientServerObject {

    public VolumeControlBase(ClientServerObjectKey key) {
        super(key);
    }

    public boolean getVolumeControlBaseSizeOption() {
        return getBoolean("VolumeControlBaseSizeOption");
    }

    public void setVolumeControlBaseSizeOption(boolean value) {
        set("VolumeControlBaseSizeOption", value);
    }
}
