/*
 * Checks that ServiceLocator builds a registered interface's service through its proxy on the
 * first lookup. Later lookups, through either the static get or INSTANCE.get, give back that same
 * instance, and an interface with no proxy gives null.
 */
package service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ServiceLocatorTest {
    interface IDemoApiService {
        String name();
    }

    interface IOtherApiService {
    }

    /** Like the generated I*ApiService$$Proxy classes: a new implementation on every call. */
    static final class DemoProxy implements ServiceProxy<IDemoApiService> {
        int built;

        @Override
        public IDemoApiService buildService(Class<IDemoApiService> clazz) {
            built++;
            return () -> "demo";
        }
    }

    @Test
    public void handsOutTheRegisteredModuleServiceOnceBuilt() {
        DemoProxy proxy = new DemoProxy();
        ServiceLocator.register(IDemoApiService.class, proxy);

        IDemoApiService first = ServiceLocator.get(IDemoApiService.class);
        assertNotNull(first);
        assertEquals("demo", first.name());
        // DemoProxy returns a fresh lambda on every call, so assertSame here and built == 1 below
        // together show that the second lookup reused the first instance.
        assertSame(first, ServiceLocator.INSTANCE.get(IDemoApiService.class));
        assertEquals(1, proxy.built);

        assertNull(ServiceLocator.get(IOtherApiService.class));
    }
}
