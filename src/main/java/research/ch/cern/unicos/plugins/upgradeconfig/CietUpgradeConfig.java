/*
 * Supplies the CIET-specific hooks of an upgrade plugin built on AUpgradePlugin. It keeps the
 * generic application upgrader and a plain ConfigFileUpgrade, finds the config resource through
 * the application model provider, and names the wizard group and artifact. One instance is created
 * lazily from a Spring context through getPluginManager. Starting the plugin always takes the
 * no-GUI path.
 */
package research.ch.cern.unicos.plugins.upgradeconfig;

import java.util.Optional;
import java.util.function.Consumer;

import javax.inject.Named;

import org.springframework.core.io.Resource;

import research.ch.cern.unicos.plugins.interfaces.AUpgradePlugin;
import research.ch.cern.unicos.updates.registry.UabResource;
import research.ch.cern.unicos.utilities.upgrade.ConfigFileUpgrade;
import research.ch.cern.unicos.utilities.upgrade.IConfigFileUpgrade;
import research.ch.cern.unicos.utilities.upgrade.application.IApplicationUpgrader;
import research.ch.cern.unicos.wizard.generation.model.UnicosApplicationModelException;
import research.ch.cern.unicos.wizard.generation.model.UnicosApplicationModelProvider;

@Named
public class CietUpgradeConfig extends AUpgradePlugin {

  /** The id value */
  public static final String PLUGIN_ID = "CietUpgradeConfig";
  /** The application context */
  private static final String APP_CONTEXT = "spring/upgrade-config.xml";

  /** The upgrade plugin */
  private static CietUpgradeConfig plugin;

  /** Default constructor */
  public CietUpgradeConfig() {
    super();
  }

  /**
   * Singleton method.
   *
   * @return The CietUpgradeConfig plugin.
   */
  public static CietUpgradeConfig getPluginManager() {
    // The Spring context is loaded only on the first call; later calls return the stored instance.
    if (plugin == null) {
      plugin = loadSpringAppContext(CietUpgradeConfig.class, APP_CONTEXT);
    }

    return plugin;
  }

  @Override
  public String getId() {
    return PLUGIN_ID;
  }

  @Override
  protected IApplicationUpgrader getSpecificApplicationUpgrader(
      IApplicationUpgrader genericApplicationUpgrader, Consumer<Void> setUpgradeNotAllowed) {
    // The generic upgrader is used as is
    return genericApplicationUpgrader;
  }

  @Override
  protected IConfigFileUpgrade getSpecificConfigFileUpgrade(String resourcesVersion) {
    // resourcesVersion is not consulted, so every resources version gets the same
    // ConfigFileUpgrade.
    return new ConfigFileUpgrade();
  }

  @Override
  protected Optional<Resource> getSpecificConfigResource(UabResource uabResource,
      String applicationPath) {
    try {
      // Returns an empty Optional when the model provider raises UnicosApplicationModelException,
      // so callers get no config resource instead of the exception.
      return Optional.of(new UnicosApplicationModelProvider()
          .getUpgradeModelConfig(uabResource, applicationPath).getConfigResource());
    } catch (UnicosApplicationModelException e) {
      return Optional.empty();
    }
  }

  @Override
  protected String getWizardGroup() {
    return "cern.uab.components.ciet";
  }

  @Override
  protected String getWizardArtifact() {
    return "ciet-wizard";
  }

  @Override
  protected void cleanSpareFolders() {
    // Nothing to do here
  }

  @Override
  protected boolean isUserResourcesUpgradeNecessary() {
    // Reports that user resources need no upgrade for this plugin.
    return false;
  }

  @Override
  public void start() {
    // No GUI variant exists here; start goes straight to runNoGUI.
    runNoGUI();
  }
}
