// Stand-in for the host application: placeholder for the property sheet's on/off editor.
package star.coremodule.beaninfo;

public class EnableDisableEditor {
}
