// Stand-in for the host lane annotation.
package swim.api;

public @interface SwimLane { String value(); }
