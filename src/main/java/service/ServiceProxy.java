package service;

/**
 * Builds the implementation of one module's service interface. The I*ApiService$$Proxy classes
 * implement it; ServiceLocator keeps one proxy per interface and asks it once for the service.
 */
public interface ServiceProxy<T> {
    T buildService(Class<T> clazz);
}
