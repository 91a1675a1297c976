package config;

/**
 * Compile-level stand-in for the Mobile Ads SDK's attribution-reporting config, reached only by the library file ll; nothing in the app runs it.
 */
public class ReportingConfig {
}
