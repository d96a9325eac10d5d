package app.config;

import java.io.Serializable;

/**
 * Base of the settings sections that are read key by key from the settings file.
 */
public abstract class BaseConfig extends FieldMapConfig implements Serializable {
}
