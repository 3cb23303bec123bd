/*
 * Solver subclass for the trimmer that adds nothing beyond being built from a key.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.common.Solver;
import star.locale.annotation.StarBean;

@StarBean(display = "Trimmer", hint = "Trimmed Mesher")
public class TrimmerSolver extends Solver {

  public TrimmerSolver(ClientServerObjectKey key) {
    super(key);
  }
}
