// Stand-in for DSBridge's CompletionHandler: how an asynchronous Java method of a JavaScript
// object hands its answer back to the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);
}
