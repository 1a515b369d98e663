// Stand-in for the host's upgrade plugin base class.
package research.ch.cern.unicos.plugins.interfaces;

import java.util.Optional;
import java.util.function.Consumer;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.core.io.Resource;

import research.ch.cern.unicos.updates.registry.UabResource;
import research.ch.cern.unicos.utilities.upgrade.IConfigFileUpgrade;
import research.ch.cern.unicos.utilities.upgrade.application.IApplicationUpgrader;

public abstract class AUpgradePlugin {

  public abstract String getId();

  protected abstract IApplicationUpgrader getSpecificApplicationUpgrader(
      IApplicationUpgrader genericApplicationUpgrader, Consumer<Void> setUpgradeNotAllowed);

  protected abstract IConfigFileUpgrade getSpecificConfigFileUpgrade(String resourcesVersion);

  protected abstract Optional<Resource> getSpecificConfigResource(UabResource uabResource,
      String applicationPath);

  protected abstract String getWizardGroup();

  protected abstract String getWizardArtifact();

  protected abstract void cleanSpareFolders();

  protected abstract boolean isUserResourcesUpgradeNecessary();

  public abstract void start();

  protected static <T> T loadSpringAppContext(Class<T> type, String file) {
    return new ClassPathXmlApplicationContext(file).getBean(type);
  }

  protected void runNoGUI() {
    cleanSpareFolders();
    System.out.println(getId() + " " + getWizardGroup() + ":" + getWizardArtifact() + " "
        + getSpecificApplicationUpgrader(new IApplicationUpgrader() { }, v -> { }) + " "
        + getSpecificConfigFileUpgrade("") + " "
        + getSpecificConfigResource(new UabResource(), System.getProperty("application.path")) + " "
        + isUserResourcesUpgradeNecessary());
  }

  public static void main(String[] args) throws Exception {
    ((AUpgradePlugin) Class.forName(args[0]).getMethod("getPluginManager").invoke(null)).start();
  }
}
