/*
 * Holds the mesh alignment point as a vector quantity child under the key Location, and converts
 * between that stored vector and other coordinates with the trimmer's coordinate system. The
 * coordinate system is found through the parent: under a ReferenceValueManager it comes from the
 * TrimmerMeshingModel of the owning MeshContinuum, otherwise from the TrimmerAutoMesher of the
 * owning AutoMeshOperation; with no such model or mesher the vector passes through unchanged. It
 * also opens and closes an alignment chooser panel in a scene, with the panel field serving as the
 * is-editing flag.
 */
package star.trimmer;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.DoubleVector;
import star.common.MeshContinuum;
import star.common.ModelManager;
import star.common.ReferenceValueManager;
import star.common.Vector3;
import star.common.VectorPhysicalQuantity;
import star.common.VectorPhysicalQuantityInput;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.meshing.AutoMeshDefaultValuesManager;
import star.meshing.AutoMeshOperation;
import star.meshing.OrderableMeshControl;
import star.trimmer.ui.ChooseMeshAlignmentPanel;
import star.vis.Scene;

@StarBean(display = "Mesh Alignment Location",
          hint    = "Coordinates of location used to align meshes.  " +
                    "Coordinates are in the Trimmer Coordinate System."  )
public class MeshAlignmentLocation 
  extends ClientServerObject 
  implements OrderableMeshControl
{
  public MeshAlignmentLocation(ClientServerObjectKey key) {
    super(key);
  }

  public static final int ORDER = 90;
  /**
   * Property name fired when the location changes; setLocationPoint fires the same name as a
   * literal, so the two must stay equal.
   */
  public static final String LOCATION = "LocationInput";

  public VectorPhysicalQuantity getLocation() {
    return (VectorPhysicalQuantity)getClientServerObject("Location");
  }

  @StarBeanProperty(display = "Location",
                    hint     = "The coordinates of the alignment point in the Trimmer " +
                               "coordinate system.")
  public VectorPhysicalQuantityInput getLocationInput() {
    return getLocation().getInput();
  }
  public void setLocationInput(VectorPhysicalQuantityInput v) {
    getLocation().setInput(v);
    firePropertyChange(LOCATION);
  }

  /**
   * get the alignment point in the TrimmerMeshingModel coordinate system.
   */
  public double[] getPointAsDoubleArray() {
    // The stored vector goes through transformCoordinate of whichever coordinate system is found;
    // any parent that is not a ReferenceValueManager is cast to AutoMeshDefaultValuesManager,
    // which fails for other parents.
    Vector3 v = new Vector3( getLocation().getInternalVector().toDoubleArray() );
    if(getParent() instanceof ReferenceValueManager) {
      ReferenceValueManager rvm = (ReferenceValueManager) getParent();
      MeshContinuum m = (MeshContinuum)rvm.getParent();
      ModelManager mm = (ModelManager)m.getClientServerObject("ModelManager");
      TrimmerMeshingModel tmm = (TrimmerMeshingModel)mm.hasModel(TrimmerMeshingModel.class);
      if(tmm!=null) {
        return tmm.getCoordinateSystem().transformCoordinate(v).toArray();
      } else {
        // Without a trimmer model the stored vector is returned untransformed.
        return getLocation().getInternalVector().toDoubleArray();
      }
    } else {
      AutoMeshDefaultValuesManager amdvm = (AutoMeshDefaultValuesManager) getParent();
      AutoMeshOperation amo = (AutoMeshOperation)amdvm.getParent();
      TrimmerAutoMesher tam = (TrimmerAutoMesher)amo.getMeshers().hasMesher(TrimmerAutoMesher.class);
      if(tam!=null) {
        return tam.getCoordinateSystem().transformCoordinate(v).toArray();
      } else {
        return getLocation().getInternalVector().toDoubleArray();
      }
    }
  }

  /**
   * Set the alignment point in the TrimmerMeshingModel coordinate system.
   * @param location the new alignment point in lab coordinates
   */
  public void setLocationPoint(DoubleVector location) {
    Vector3 v = new Vector3( location.toDoubleArray() );
    if(getParent() instanceof ReferenceValueManager) {
      ReferenceValueManager rvm = (ReferenceValueManager) getParent();
      MeshContinuum m = (MeshContinuum)rvm.getParent();
      ModelManager mm = (ModelManager)m.getClientServerObject("ModelManager");
      TrimmerMeshingModel tmm = (TrimmerMeshingModel)mm.hasModel(TrimmerMeshingModel.class);
      if(tmm!=null) {
        // The lab-coordinate input is converted with transformLabCoordinate before storing.
        DoubleVector transformedlocation = 
          new DoubleVector( tmm.getCoordinateSystem().transformLabCoordinate(v).toArray() );
        // Storing and firing happen only when the vector changes, so setting the same point twice
        // fires at most one event.
        if(!transformedlocation.equals(getLocation().getInternalVector())) {
          getLocation().setInternalVector(transformedlocation);
          firePropertyChange("LocationInput");
        }
      } else {
        if(!location.equals(getLocation().getInternalVector())) {
          getLocation().setInternalVector(location);
          firePropertyChange("LocationInput");
        }
      }
    } else {
      AutoMeshDefaultValuesManager amdvm = (AutoMeshDefaultValuesManager) getParent();
      AutoMeshOperation amo = (AutoMeshOperation)amdvm.getParent();
      TrimmerAutoMesher tam = (TrimmerAutoMesher)amo.getMeshers().hasMesher(TrimmerAutoMesher.class);
      if(tam!=null) {
        DoubleVector transformedlocation = 
          new DoubleVector( tam.getCoordinateSystem().transformLabCoordinate(v).toArray() );
        if(!transformedlocation.equals(getLocation().getInternalVector())) {
          getLocation().setInternalVector(transformedlocation);
          firePropertyChange("LocationInput");
        }
      } else {
        // Without a mesher the input is stored as given, still only when it differs.
        if(!location.equals(getLocation().getInternalVector())) {
          getLocation().setInternalVector(location);
          firePropertyChange("LocationInput");
        }
      }
    }
  }

  
  /**
   * Non-null exactly while a chooser panel opened by editLocationInScene has not yet been closed
   * by doneEditingLocation.
   */
  ChooseMeshAlignmentPanel _alignmentChooser = null;
  public void editLocationInScene(Scene s) {
    // A new panel replaces any earlier one; it is bound to the scene and to this object as data
    // source, filled from the scene's simulation, then shown as the scene's widget panel with
    // apply and close actions.
    _alignmentChooser = new ChooseMeshAlignmentPanel();
    _alignmentChooser.setScene(s);
    _alignmentChooser.setDataSource(this);
    _alignmentChooser.update(s.getSimulation());
    s.setWidgetPanel(_alignmentChooser);
    s.setWidgetPanelToApplyClose();
    s.showWidgetPanel();
  }

  public void doneEditingLocation(Scene s) {
    // Hides and detaches the panel, then clears the field so isShowingEditor reports false.
    s.hideWidgetPanel();
    s.setWidgetPanel(null);
    _alignmentChooser=null;
  }

  public boolean isShowingEditor() {
    return _alignmentChooser!=null;
  }


  /* OrderableMeshControl methods */


  public int getOrder() { return ORDER; } 
 
  @Override
  public String journalChild(ClientServerObject child)
  {
    // The journal path for the Location child is this object's symbol plus getLocation(); any
    // other child goes to the superclass.
    String j = asJournalSymbol() + ".";

    if(child == getLocation())
    {
      j += "getLocation()";
      return j;
    }

    return super.journalChild(child);
  }

}
