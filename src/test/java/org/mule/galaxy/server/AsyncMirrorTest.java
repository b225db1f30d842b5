/*
 * A plain JUnit test on the JVM that uses reflection to check each RPC service against its async
 * interface, found by appending "Async" to the service's name. Both interfaces must have the same
 * method count. Each service method needs a mirror with the same parameters plus a trailing
 * AsyncCallback, returning void, with matching generic parameter types. The callback's type
 * argument must be the service's return type, boxed if primitive.
 */
package org.mule.galaxy.server;

import static org.junit.Assert.assertEquals;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.mule.galaxy.ee.common.rpc.DiscoveryService;
import org.mule.galaxy.ee.common.rpc.FileService;
import org.mule.galaxy.ee.common.rpc.LogService;
import org.mule.galaxy.ee.common.rpc.SecureShellService;
import org.mule.galaxy.ee.common.rpc.ServerService;
import org.mule.galaxy.ee.common.rpc.SettingsService;
import org.mule.galaxy.ee.common.rpc.StatisticsService;
import org.mule.galaxy.ee.web.rpc.EnterpriseService;

public class AsyncMirrorTest {

  private static final Class<?>[] SERVICES = {DiscoveryService.class, FileService.class, LogService.class,
      SecureShellService.class, ServerService.class, SettingsService.class, StatisticsService.class,
      EnterpriseService.class};

  @Test
  public void eachAsyncMirrorsItsServiceWithACallbackTypedByTheReturnType() throws Exception {
    for (Class<?> service : SERVICES) {
      Class<?> async = Class.forName(service.getName() + "Async");
      // Equal counts plus a mirror found for each service method leave no extra async methods.
      assertEquals(async.getName(), service.getMethods().length, async.getMethods().length);
      for (Method method : service.getMethods()) {
        List<Class<?>> parameters = new ArrayList<Class<?>>();
        for (Class<?> parameter : method.getParameterTypes()) {
          parameters.add(parameter);
        }
        parameters.add(AsyncCallback.class);
        // getMethod throws NoSuchMethodException, failing the test, when no mirror with these raw
        // parameter types exists.
        Method mirror = async.getMethod(method.getName(), parameters.toArray(new Class<?>[0]));
        assertEquals(mirror.toString(), void.class, mirror.getReturnType());

        List<String> expected = typeNames(method.getGenericParameterTypes());
        List<String> actual = typeNames(mirror.getGenericParameterTypes());
        // The last parameter is the callback; the remaining ones must match the service parameters
        // exactly, generics included.
        String callback = actual.remove(actual.size() - 1);
        assertEquals(mirror.toString(), expected, actual);
        // Only a void method may use a raw AsyncCallback; otherwise the callback must be typed by
        // the boxed return type, so a generic callback on a void method must be
        // AsyncCallback<java.lang.Void>.
        if (method.getReturnType() != void.class || !callback.equals(AsyncCallback.class.getName())) {
          assertEquals(mirror.toString(), AsyncCallback.class.getName() + "<" + boxed(method) + ">", callback);
        }
      }
    }
  }

  private static String boxed(Method method) {
    Type type = method.getGenericReturnType();
    // MethodType.wrap boxes primitives and void, turning int into java.lang.Integer; a
    // parameterised type such as a List keeps its full generic name.
    return type instanceof Class ? MethodType.methodType((Class<?>) type).wrap().returnType().getName()
        : type.getTypeName();
  }

  private static List<String> typeNames(Type[] types) {
    List<String> names = new ArrayList<String>();
    for (Type type : types) {
      names.add(type.getTypeName());
    }
    return names;
  }
}
