/* Stand-in for the HTTP client library's request priority (a library that no registry serves). */
package lib.net.common;

/** How urgent a request is. */
public enum Priority {
    HIGH
}
