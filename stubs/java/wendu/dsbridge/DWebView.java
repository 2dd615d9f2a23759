// Stand-in for DSBridge's DWebView: a WebView whose page calls methods of the Java objects added
// with addJavascriptObject. The page reaches them through the JavaScript interface "_dsbridge":
// call(method, arg, callback) runs the @JavascriptInterface method "[namespace.]method" with arg,
// returns a synchronous method's answer as a string, and hands an asynchronous method's
// (second parameter CompletionHandler) answer to the page's JavaScript function "callback".
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> javascriptObjects = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** namespace null or "" puts the object's methods at the top level. */
    public void addJavascriptObject(Object object, String namespace) {
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    public class Bridge {
        @JavascriptInterface
        public String call(String method, String arg, final String callback) throws Exception {
            int dot = method.lastIndexOf('.');
            Object target = javascriptObjects.get(dot < 0 ? "" : method.substring(0, dot));
            String name = method.substring(dot + 1);
            if (target == null) {
                throw new NoSuchMethodException("no JavaScript object for " + method);
            }
            for (Method candidate : target.getClass().getMethods()) {
                if (!candidate.getName().equals(name) || !candidate.isAnnotationPresent(JavascriptInterface.class)) {
                    continue;
                }
                Class<?>[] parameters = candidate.getParameterTypes();
                candidate.setAccessible(true);
                try {
                    if (parameters.length == 2 && parameters[1] == CompletionHandler.class) {
                        CompletionHandler<Object> handler = value -> mainHandler.post(() ->
                                evaluateJavascript(callback + "(" + JSONObject.quote(String.valueOf(value)) + ")", null));
                        return String.valueOf(candidate.invoke(target, arg, handler));
                    } else if (parameters.length == 1) {
                        return String.valueOf(candidate.invoke(target, arg));
                    }
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                }
            }
            throw new NoSuchMethodException("no @JavascriptInterface method " + method);
        }
    }
}
