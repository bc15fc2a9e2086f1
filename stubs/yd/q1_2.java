// Stand-in for gRPC's LongCounter (package-private there): the counter SharedUtils.createDefault returns.
package yd;

public interface q1_2 {
    void incrementCounter();
}
