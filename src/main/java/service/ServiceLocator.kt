package service

import java.util.concurrent.ConcurrentHashMap

/**
 * The module service registry. Each module's I*ApiService$$Proxy is registered at start-up
 * (startup.AppInit); get() hands out that module's service, built by its proxy on first use and
 * then kept, so every caller shares one instance. An interface with no proxy gives null.
 */
object ServiceLocator {
    private val proxies = ConcurrentHashMap<Class<*>, ServiceProxy<*>>()
    private val services = ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    fun <T> register(clazz: Class<T>, proxy: ServiceProxy<T>) {
        proxies[clazz] = proxy
        services.remove(clazz)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(clazz: Class<T>): T? {
        services[clazz]?.let { return it as T }
        val proxy = proxies[clazz] as ServiceProxy<T>? ?: return null
        synchronized(this) {
            services[clazz]?.let { return it as T }
            val service = proxy.buildService(clazz) ?: return null
            services[clazz] = service
            return service
        }
    }
}
