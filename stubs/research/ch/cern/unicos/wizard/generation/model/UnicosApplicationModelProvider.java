// Stand-in for the host's application model provider.
package research.ch.cern.unicos.wizard.generation.model;

import java.io.File;

import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;

import research.ch.cern.unicos.updates.registry.UabResource;

public class UnicosApplicationModelProvider {

  public interface ModelConfig {
    Resource getConfigResource();
  }

  public ModelConfig getUpgradeModelConfig(UabResource uabResource, String applicationPath)
      throws UnicosApplicationModelException {
    File config = new File(applicationPath, "config.xml");
    if (!config.isFile()) {
      throw new UnicosApplicationModelException();
    }
    return () -> new FileSystemResource(config);
  }
}
