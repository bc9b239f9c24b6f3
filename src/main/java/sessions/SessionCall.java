/*
 * A unit of work run through call, which returns an untyped Object.
 */
package sessions;

public interface SessionCall {

    Object call();

}
