package star.trimmer;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoErrorManager;
import star.base.neo.UserException;
import star.common.CartesianCoordinateSystemEditor;
import star.common.CoordinateSystem;
import star.common.EnumeratedOptionInput;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;
import star.meshing.OrderableAutoMesher;
import star.meshing.PartsPostMeshOptimizerBase;
import star.meshing.VolumeAutoMesher;

@StarBean(display = "Trimmed Cell Mesher", hint = "Creates a volume mesh by cutting a template mesh "
    + "with the surface geometry.")
public class TrimmerAutoMesher extends VolumeAutoMesher implements OrderableAutoMesher
{
  /**
   * Fixed rank returned by getOrder for this mesher among other orderable meshers.
   */
  private final static int ORDER = 100;

  /**
   * <p>Creates a TrimmerAutoMesher.</p>
   */
  public TrimmerAutoMesher(ClientServerObjectKey key) {
    super(key);
  }

  public int getOrder() {
    return ORDER;
  }

  /**
   * <p>Returns the CoordinateSystem used for the template mesh.</p>
   */
  @StarBeanProperty(display = "Coordinate System", hint = "Coordinate system for template mesh",
                    editor = CartesianCoordinateSystemEditor.class)
  public CoordinateSystem getCoordinateSystem() {
    return (CoordinateSystem) getClientServerObject("CoordinateSystem");
  }

  /**
   * <p>Sets the CoordinateSystem used for the template mesh.</p>
   */
  public void setCoordinateSystem(CoordinateSystem v) {
    set("CoordinateSystem", v);
  }

  /**
   * <p>Returns the do mesh alignment boolean.</p>
   */
  @StarBeanProperty(display = "Perform Mesh Alignment",
                    hint = "Create mesh aligned with a specified location")
  public boolean getDoMeshAlignment() {
    return getBoolean("DoMeshAlignment");
  }

  @StarField("Mesh alignment can be activated only for hexahedral mesh types.")
  private static final String CANNOT_ACTIVATE_MESH_ALIGNMENT =
      Localizer.getField("CANNOT_ACTIVATE_MESH_ALIGNMENT");

  /**
   * <p>Sets the do mesh alignment boolean.</p>
   */
  public void setDoMeshAlignment(boolean newValue) {
    // Mesh alignment may only be switched on while the template mesh option has hexahedra
    // selected; any other type raises a user error and leaves the stored flag unchanged. Switching
    // it off is always allowed.
    if (newValue &&
        getTemplateMeshOption().getSelected() != TemplateMeshOption.HEXAHEDRA) {
      NeoErrorManager.getSingleton().notify(new UserException(CANNOT_ACTIVATE_MESH_ALIGNMENT));
      return;
    }

    set("DoMeshAlignment", newValue);
  }
  
  /**
   * <p>Returns the core cell option object.</p>
   */
  public TemplateMeshOption getTemplateMeshOption() {
    return (TemplateMeshOption) getClientServerObject("TemplateMeshOption");
  }

  /**
   * <p>Specifies the type of templateMesh mesh</p>
   */
  @StarBeanProperty(hidden = true, display = "Core Cell Type",
                    hint = "Specifies type of initial mesh used for trimming")
  public EnumeratedOptionInput getTemplateMesh() {
    return getTemplateMeshOption().getSelectedInput();
  }

  @StarField("Non-hexahedral meshes cannot be selected while mesh alignment is active.")
  private static final String CANNOT_ACTIVATE_NON_HEXAHEDRAL =
      Localizer.getField("CANNOT_ACTIVATE_NON_HEXAHEDRAL");

  /**
   * <p>Sets the type of templateMesh mesh</p>
   */
  public void setTemplateMesh(EnumeratedOptionInput value) {
    // Mirror of the rule in setDoMeshAlignment: while alignment is on, only hexahedra may be
    // chosen. A rejected value is reported and the selection is left as it was, so the two
    // settings never end up in conflict.
    if (value.getEnumeratedOption().getOption(value.toString()) != TemplateMeshOption.HEXAHEDRA &&
        getDoMeshAlignment()) {
      NeoErrorManager.getSingleton().notify(new UserException(CANNOT_ACTIVATE_NON_HEXAHEDRAL));
      return;
    }
    // The selection lives on the child option object, so the change is announced under the child's
    // property name rather than "TemplateMesh".
    getTemplateMeshOption().setSelectedInput(value);
    firePropertyChange("TemplateMeshOption");
  }
  
  /**
   * <p>Returns the template growth option object.</p>
   */
  public PartsTemplateGrowthOption getTemplateGrowthOption() {
    return (PartsTemplateGrowthOption) getClientServerObject("TemplateGrowthOption");
  }

  /**
   * <p>Specifies the type of template growth</p>
   */
  @StarBeanProperty(display = "Size Dependent Growth Rates",
                    hint = "Specifies the method that the mesher uses to control cell size transition"
                         + " in the template mesh.")
  public EnumeratedOptionInput getTemplateGrowth() {
    return getTemplateGrowthOption().getSelectedInput();
  }

  /**
   * <p>Sets the type of template growth</p>
   */
  public void setTemplateGrowth(EnumeratedOptionInput value) {
    // The growth selection is stored on the child option, so listeners are notified under
    // "TemplateGrowthOption".
    getTemplateGrowthOption().setSelectedInput(value);
    firePropertyChange("TemplateGrowthOption");
  }
  
  /**
   * <p>Returns a boolean describing whether a post optimization step will be
   * run or not.</p>
   */
  @StarBeanProperty(expert = true, display = "Run Post Mesh Optimizer",
                    hint = "Run vertex-based optimizer on final mesh")
  public boolean getPostOptimize() 
  {
    return getBoolean("PostOptimize");
  }

  /**
   * <p>Sets the boolean for whether or not a post optimization step will be
   * run.</p>
   */
  public void setPostOptimize(boolean newValue) {
    set("PostOptimize", newValue);
  }

  /**
   * <p>Activate boundary optimization in post meshing optimizer.
   * OBSOLETE: use getDefaultValuesManager().get(PartsPostMeshOptimizerBase.class);
   */
  @Deprecated
  public void setOptimizeBoundary(boolean val) {
    // Does nothing while post optimization is off, so a call made before setPostOptimize(true) is
    // lost rather than stored.
    if (getPostOptimize()) {
      PartsPostMeshOptimizerBase optimizer = (PartsPostMeshOptimizerBase) getDefaultValuesManager().get(PartsPostMeshOptimizerBase.class);
      optimizer.setOptimizeBoundary(val);
    }
  }
  public static final String POST_OPTIMIZE = "PostOptimize";
  private static final String FFOBJECT = "FieldFunctionRefinementObject";

  @Override
  public String journalChild(ClientServerObject child)
  {
    // Journal path for a child: the two option objects owned here are addressed through their
    // getters, and any other child is left to the superclass to resolve.
    String j = this.asJournalSymbol()+".";

    if(child == this.getTemplateMeshOption()) {
      j += "getTemplateMeshOption()";
    } else if (child == this.getTemplateGrowthOption()) {
      j += "getTemplateGrowthOption()";
    } else {
      j = super.journalChild(child);
    }
    return j;
  }
}
