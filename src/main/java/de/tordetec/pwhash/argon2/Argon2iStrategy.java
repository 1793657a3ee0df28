package de.tordetec.pwhash.argon2;

import de.mkammerer.argon2.Argon2Factory;

/**
 * Hashing strategy for the Argon2i password hashing algorithm.
 */
public class Argon2iStrategy extends Argon2Strategy {
    /**
     * Create an Argon2iStrategy with default parameters. Memory cost is configured to 1024 * 2^10 bytes
     * of memory per hash, a time cost of 2 (i.e. at least double the time of a hash with time cost 0),
     * a parallel factor of 2, a salt length of 16 bytes, and a hash length of 32 bytes.
     */
    public Argon2iStrategy() {
        // Argument order is memoryCost, parallelism, timeCost, saltLength, hashLength. 1 << 10 is
        // 1024, which the 2^10 scaling turns into 1,048,576 bytes per hash.
        this(1 << 10, 2, 2, 16, 32);
    }

    /**
     * Create an Argon2iStrategy with custom parameters.
     * @param memoryCost The amount of memory to be used for hashing. Exact interpretation depends on the algorithm
     *                   variant. The implementation performs plain multiplication of this parameter with {@code 2^10}.
     *                   A value of {@code 1} results in 1024 Bytes of memory, a value of {@code 2} results in 2048
     *                   Bytes.
     * @param parallelism The parallel factor configuration. A value of {@code 1} will use one thread, values higher
     *                    than that will use that many threads, but there is no hard limit. At extreme values, it
     *                    may be possible to run out of native threads if Java limits are reached.
     * @param timeCost The time cost configuration. Exact interpretation depends on the algorithm variant. A value of
     *                 {@code 2} will take at least twice as much time as a {@code 0} value.
     * @param saltLength Length of the salt that will be generated for any newly hashed password. It can be omitted
     *                   when verifying a password.
     * @param hashLength Length of the hash Argon2 generates.
     */
    public Argon2iStrategy(int memoryCost, int parallelism, int timeCost, int saltLength, int hashLength) {
        // Only the cost settings go to the superclass; salt and hash length go to the factory
        // below.
        super(memoryCost, parallelism, timeCost);
        // Assigned after super returns, so the superclass constructor cannot see this value. The
        // ARGON2i type is the only difference from the d and id strategies.
        argon2 = Argon2Factory.create(Argon2Factory.Argon2Types.ARGON2i, saltLength, hashLength);
    }
}
