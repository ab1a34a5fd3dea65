// Stand-in for a copied SDK's configuration builder: the configuration it fills.
package settings

class BuiltConfig {
    @JvmField var callback: callbacks.ConfigCallback? = null
    @JvmField var primaryOption: options.PrimaryOption? = null
    @JvmField var secondaryOption: options.SecondaryOption? = null
    @JvmField var duration: Long = 0
}

class ConfigBuilder {
    @JvmField val config = BuiltConfig()
}
