/*
 * Lets each of the x, y and z directions carry its own trimmer cell size, switched on by the
 * XSize, YSize and ZSize flags. A relative-or-absolute child option selects which of two sets of
 * per-direction size objects applies. The constructor subscribes an inner observer to that option,
 * so any change the option announces is re-announced by this object. getChildren combines the
 * option with the flags to expose only the enabled sizes of the chosen kind, isEmpty reports when
 * no flag is set, and journalChild maps children back to accessor calls.
 */
package star.trimmer;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoObserver;
import star.base.neo.NeoSubject;
import star.common.EnumeratedOptionInput;
import star.coremodule.beaninfo.EnableDisableEditor;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.meshing.OrderableMeshControl;
import star.meshing.RelativeOrAbsoluteOption;

@StarBean(display="Trimmer Anisotropic Size",hint="Specifies which co-ordinate directions have alternative cell sizes.")
public class TrimmerAnisotropicSize extends ClientServerObject implements OrderableMeshControl {

    /**
     * Holds the single observer instance registered on the relative-or-absolute option in the
     * constructor.
     */
    private OptionsChangedObserver _optionsChangedObserver;

    private class OptionsChangedObserver extends NeoObserver
    {
        @Override
        public void update(NeoSubject subject, Object arg)
        {
            // Ignores the subject and argument and simply re-announces the option change as a
            // change of this object.
            TrimmerAnisotropicSize.this.getChangedObservable().notifyObservers();
        }
    }

    public TrimmerAnisotropicSize(ClientServerObjectKey key) {
        super(key);
        // The observer is created before registration and registered once per instance.
        _optionsChangedObserver = new OptionsChangedObserver();
        getRelativeOrAbsoluteOption().getChangedObservable().addObserver(_optionsChangedObserver);
    }

    /**
     * Fixed position reported to OrderableMeshControl ordering; TrimmerAnisotropicSizeOption
     * reports the same value, 10.
     */
    private static final int ORDER = 10;
    public int getOrder() {
        return ORDER;
    }

    public RelativeOrAbsoluteOption getRelativeOrAbsoluteOption() {
        return (RelativeOrAbsoluteOption) this.getClientServerObject("RelativeOrAbsolute");
    }

    @StarBeanProperty(display="Relative/Absolute", hint="Specify relative or absolute sizes")
    public EnumeratedOptionInput getRelativeOrAbsolute() {
        return this.getRelativeOrAbsoluteOption().getSelectedInput();
    }

    /**
     * Fires only a property change; notification from the option's own changed observable reaches
     * this object's observers through the observer registered in the constructor.
     */
    public void setRelativeOrAbsolute(EnumeratedOptionInput value) {
        this.getRelativeOrAbsoluteOption().setSelectedInput(value);
        this.firePropertyChange("RelativeOrAbsolute");
    }

    public AbsoluteAnisotropicSizeX getAbsoluteXSize() {
        return (AbsoluteAnisotropicSizeX)getClientServerObject("AbsoluteXSize");
    }

    public RelativeAnisotropicSizeX getRelativeXSize() {
        return (RelativeAnisotropicSizeX)getClientServerObject("RelativeXSize");
    }

    public AbsoluteAnisotropicSizeY getAbsoluteYSize() {
        return (AbsoluteAnisotropicSizeY)getClientServerObject("AbsoluteYSize");
    }

    public RelativeAnisotropicSizeY getRelativeYSize() {
        return (RelativeAnisotropicSizeY)getClientServerObject("RelativeYSize");
    }

    public AbsoluteAnisotropicSizeZ getAbsoluteZSize() {
        return (AbsoluteAnisotropicSizeZ)getClientServerObject("AbsoluteZSize");
    }

    public RelativeAnisotropicSizeZ getRelativeZSize() {
        return (RelativeAnisotropicSizeZ)getClientServerObject("RelativeZSize");
    }

    @StarBeanProperty(editor=EnableDisableEditor.class, display="Custom X Size", hint="Specifies an alternative cell size in the x-direction.")
    public boolean getXSize () {
        return getBoolean("XSize");
    }

    public void setXSize (boolean newValue) {
        set("XSize", newValue);
    }

    @StarBeanProperty(editor=EnableDisableEditor.class, display="Custom Y Size", hint="Specifies an alternative cell size in the y-direction.")
    public boolean getYSize () {
        return getBoolean("YSize");
    }

    public void setYSize (boolean newValue) {
        set("YSize", newValue);
    }

    @StarBeanProperty(editor=EnableDisableEditor.class, display="Custom Z Size", hint="Specifies an alternative cell size in the z-direction.")
    public boolean getZSize () {
        return getBoolean("ZSize");
    }

    public void setZSize (boolean newValue) {
        set("ZSize", newValue);
    }

    /**
     * Returns true when all three direction flags are off, the same case in which getChildren
     * returns an empty collection whatever the option says.
     */
    public boolean isEmpty() {
      if ((getZSize () == false) && (getXSize () == false) && (getYSize () == false)) {
        return true;
      } else {
        return false;
      }
    }

  @Override
  public Collection<Object> getChildren() {
      Vector<Object> objects = new Vector<Object>();
      // Example: with option 0 and only YSize and ZSize set, the result is the relative Y size
      // then the relative Z size; with option 1 it is the absolute Y size then the absolute Z
      // size.
      int option = this.getRelativeOrAbsoluteOption().getSelected();

      // 0 selects relative sizes, anything else absolute sizes
      if (option == 0) {
        if (getXSize()) {
            objects.add(getRelativeXSize());
        }
        if (getYSize()) {
            objects.add(getRelativeYSize());
        }
        if (getZSize()) {
            objects.add(getRelativeZSize());
        }
      } else {
        if (getXSize()) {
            objects.add(getAbsoluteXSize());
        }
        if (getYSize()) {
            objects.add(getAbsoluteYSize());
        }
        if (getZSize()) {
            objects.add(getAbsoluteZSize());
        }
      }
    return objects;
  }


  /**
   * Checks each of the six size objects and the option by reference, whatever the flags say, and
   * appends the matching accessor name, so a relative X size journals as symbol +
   * ".getRelativeXSize()"; any other child goes to the superclass.
   */
  public String journalChild(ClientServerObject child)
  {
    String j = asJournalSymbol() + ".";

    if (child == getAbsoluteXSize())
      j += "getAbsoluteXSize()";
    else if (child == getAbsoluteYSize())
        j += "getAbsoluteYSize()";
    else if (child == getAbsoluteZSize())
        j += "getAbsoluteZSize()";
    else if (child == getRelativeXSize())
        j += "getRelativeXSize()";
    else if (child == getRelativeYSize())
        j += "getRelativeYSize()";
    else if (child == getRelativeZSize())
      j += "getRelativeZSize()";
    else if (child == getRelativeOrAbsoluteOption())
        j += "getRelativeOrAbsoluteOption()";
    else
      return super.journalChild(child);

    return j;
  }
}
