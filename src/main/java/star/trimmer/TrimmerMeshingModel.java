/*
 * Keeps the trimmer's meshing settings as named properties of a Model: coordinate system,
 * alignment flag, template mesh type and growth, mesh size table, and the optimizer and
 * standalone-input flags. Template type and growth live in child option objects; their getters
 * hand back the option's selected input, and their setters store a new selection and then fire a
 * property change under the child's name. Alignment and template type guard each other, so
 * alignment can only be on while hexahedra are selected. journalChild gives each of the two option
 * children a getter path so journal output can reach them.
 */
package star.trimmer;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoErrorManager;
import star.base.neo.UserException;
import star.common.CartesianCoordinateSystemEditor;
import star.common.CoordinateSystem;
import star.common.EnumeratedOptionInput;
import star.common.Model;
import star.common.Table;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

@StarBean(display = "Trimmer", hint = "Trimmed mesher")
public class TrimmerMeshingModel extends Model
{

  public TrimmerMeshingModel(ClientServerObjectKey key) {
    super(key);
  }

  /**
   * Deprecated plain accessor; the "DoCurvatureRefinement" flag is read and written with no checks
   * or side effects.
   */
  @Deprecated
  public boolean getDoCurvatureRefinement() {
    return getBoolean("DoCurvatureRefinement");
  }

  @Deprecated
  public void setDoCurvatureRefinement(boolean newValue) {
    set("DoCurvatureRefinement", newValue);
  }

  /**
   * Deprecated plain accessor, like the curvature pair, for the "DoProximityRefinement" flag.
   */
  @Deprecated
  public boolean getDoProximityRefinement() {
    return getBoolean("DoProximityRefinement");
  }

  @Deprecated
  public void setDoProximityRefinement(boolean newValue) {
    set("DoProximityRefinement", newValue);
  }

  /**
   * Returns the object stored under "CoordinateSystem", cast to CoordinateSystem; the annotation
   * gives this property a Cartesian coordinate system editor.
   */
  @StarBeanProperty(display = "Coordinate System", hint = "Coordinate system for template mesh",
		  editor = CartesianCoordinateSystemEditor.class)
  public CoordinateSystem getCoordinateSystem() {
	  return (CoordinateSystem)getClientServerObject("CoordinateSystem");  		
  }

  public void setCoordinateSystem(CoordinateSystem v) {
	  set("CoordinateSystem", v);
  }
	
	
  /**
   * Get function for DoMeshAlignment property.
   */
  @StarBeanProperty(display = "Do Mesh Alignment", hint = "Create mesh aligned with a specified location")
  public boolean getDoMeshAlignment() {
    return getBoolean("DoMeshAlignment");
  }

  /**
   * Message for setDoMeshAlignment, looked up once through Localizer by its field name when the
   * class loads.
   */
  @StarField("Mesh alignment can be activated only for hexahedral mesh types.")
  private static final String CANNOT_ACTIVATE_MESH_ALIGNMENT = Localizer.getField("CANNOT_ACTIVATE_MESH_ALIGNMENT");

  public void setDoMeshAlignment(boolean newValue) {
    // Alignment needs hexahedra in the template mesh option; a request while another type is
    // selected is reported and the flag stays as it was.
    if (newValue &&
        getTemplateMeshOption().getSelected() != TemplateMeshOption.HEXAHEDRA) {
      NeoErrorManager.getSingleton().notify(new UserException(CANNOT_ACTIVATE_MESH_ALIGNMENT));
      return;
    }

    set("DoMeshAlignment", newValue);
  }
  
  /**
   * Child object that holds the template type; getTemplateMesh, setTemplateMesh and the alignment
   * guard all read or write the selection through it.
   */
  public TemplateMeshOption getTemplateMeshOption() {
    return (TemplateMeshOption) getClientServerObject("TemplateMeshOption");
  }

  @StarBeanProperty(display = "Template Mesh Type",
                    hint = "Specify type of initial mesh used for trimming")
  public EnumeratedOptionInput getTemplateMesh() {
    return getTemplateMeshOption().getSelectedInput();
  }

  @StarField("Non-hexahedral meshes cannot be selected while mesh alignment is active.")
  private static final String CANNOT_ACTIVATE_NON_HEXAHEDRAL = Localizer.getField("CANNOT_ACTIVATE_NON_HEXAHEDRAL");

  /**
   * The incoming input is turned back into its option constant with getOption(value.toString()) so
   * it can be compared with HEXAHEDRA. Example: with alignment off, any type passes; with
   * alignment on, only hexahedra passes.
   */
  public void setTemplateMesh(EnumeratedOptionInput value) {
    // While alignment is on, any template choice other than hexahedra is refused, which keeps the
    // constraint checked in setDoMeshAlignment true in both directions.
    if (value.getEnumeratedOption().getOption(value.toString()) != TemplateMeshOption.HEXAHEDRA &&
        getDoMeshAlignment()) {
      NeoErrorManager.getSingleton().notify(new UserException(CANNOT_ACTIVATE_NON_HEXAHEDRAL));
      return;
    }
    getTemplateMeshOption().setSelectedInput(value);
    // The change is announced under the option object's name, "TemplateMeshOption", not
    // "TemplateMesh". It is fired only after the selection is stored, and never for a rejected
    // value.
    firePropertyChange("TemplateMeshOption");
  }
  
  public TemplateGrowthOption getTemplateGrowthOption() {
    return (TemplateGrowthOption) getClientServerObject("TemplateGrowthOption");
  }

  @StarBeanProperty(display = "Template Mesh Growth Type",
                    hint = "Specify method used to control size growth of the initial mesh")
  public EnumeratedOptionInput getTemplateGrowth() {
    return getTemplateGrowthOption().getSelectedInput();
  }

  /**
   * Unlike the template type, the growth choice has no guard, so any input is stored, and the
   * change is then fired under "TemplateGrowthOption".
   */
  public void setTemplateGrowth(EnumeratedOptionInput value) {
    getTemplateGrowthOption().setSelectedInput(value);
    firePropertyChange("TemplateGrowthOption");
  }

  /**
   * Expert property returning the object stored under "MeshSizeTable", cast to Table.
   */
  @StarBeanProperty(expert = true, display = "Mesh Size Table",
                    hint = "Choose a mesh size table available from Tools")
  public Table getMeshSizeTable() {
    return (Table) getClientServerObject("MeshSizeTable");
  }

  /**
   * <p>Sets the table to be used for template mesh sizing</p>
   */
  public void setMeshSizeTable(Table t) {
    set("MeshSizeTable", t);
  }
  
  /**
   * Expert flag read from "PostOptimize"; its setter below stores the value with no checks.
   */
  @StarBeanProperty(expert = true, display = "Run Optimizer", hint = "Run vertex-based optimizer on final mesh")
  public boolean getPostOptimize() {
    return getBoolean("PostOptimize");
  }

  public void setPostOptimize(boolean newValue) {
    set("PostOptimize", newValue);
  }

  /**
   * Write-only here: the flag is stored under "WriteStandaloneInput", and this class has no
   * matching getter.
   */
  public void setWriteStandaloneInput(boolean newValue) {
    set("WriteStandaloneInput", newValue);
  }

  @Override
  public String journalChild(ClientServerObject child)
  {
    // Starts the path as this object's journal symbol plus a dot, then adds the getter that
    // reaches the child. Example: the template option gives the symbol followed by
    // ".getTemplateMeshOption()". Any other child replaces the whole string with the superclass
    // result.
    String j = this.asJournalSymbol()+".";

    if(child == this.getTemplateMeshOption()) {
      j += "getTemplateMeshOption()";
    } else if (child == this.getTemplateGrowthOption()) {
      j += "getTemplateGrowthOption()";
    }  else {
      j = super.journalChild(child);
    }
    return j;
  }
}
