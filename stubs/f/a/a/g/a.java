/*
 * Stand-in for the RxJava observer that the app subscribes with (not served here): f gets the
 * answer, onError the failure, a runs once the answer has been handled.
 */
package f.a.a.g;

public abstract class a<T> {

    public abstract void a();

    public abstract void f(T t);

    public abstract void onError(Throwable e);
}
