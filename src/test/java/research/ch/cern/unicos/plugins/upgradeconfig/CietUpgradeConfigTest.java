/*
 * Checks that CietUpgradeConfig returns one shared plugin, and that its config lookup is empty
 * until config.xml appears in the folder.
 */
package research.ch.cern.unicos.plugins.upgradeconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Optional;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CietUpgradeConfigTest {

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @Test
  public void loadsOnceAndFindsConfigResource() throws Exception {
    CietUpgradeConfig plugin = CietUpgradeConfig.getPluginManager();
    assertSame(plugin, CietUpgradeConfig.getPluginManager());
    String path = dir.getRoot().getPath();
    assertEquals(Optional.empty(), plugin.getSpecificConfigResource(null, path));
    // Java evaluates arguments left to right, so newFile creates config.xml before this second
    // lookup runs.
    assertEquals(dir.newFile("config.xml"),
        plugin.getSpecificConfigResource(null, path).get().getFile());
  }
}
