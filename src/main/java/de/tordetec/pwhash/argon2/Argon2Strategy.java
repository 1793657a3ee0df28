package de.tordetec.pwhash.argon2;

import de.mkammerer.argon2.Argon2;

/**
 * Base class of the Argon2 hashing strategies. It keeps the cost settings, while each subclass chooses the
 * algorithm variant, the salt length and the hash length by assigning {@link #argon2}.
 */
public abstract class Argon2Strategy {
    /**
     * The Argon2 implementation to hash and verify with. Assigned by the subclass constructors once this
     * constructor has returned.
     */
    protected Argon2 argon2;

    /**
     * The three costs are read only by hash(); verify() takes them from the stored hash, so
     * changing them leaves existing hashes verifiable.
     */
    private final int memoryCost;
    private final int parallelism;
    private final int timeCost;

    /**
     * Create an Argon2Strategy with the given cost settings.
     * @param memoryCost The amount of memory to be used for hashing, in units of {@code 2^10} bytes.
     * @param parallelism The parallel factor configuration, i.e. the number of threads used for hashing.
     * @param timeCost The time cost configuration, i.e. the number of iterations.
     */
    protected Argon2Strategy(int memoryCost, int parallelism, int timeCost) {
        // argon2 is still null here; the subclass assigns it after this constructor returns.
        this.memoryCost = memoryCost;
        this.parallelism = parallelism;
        this.timeCost = timeCost;
    }

    /**
     * Hash a new password with a fresh random salt.
     * @param password The password to hash.
     * @return The encoded hash, e.g. {@code $argon2id$v=19$m=1024,t=2,p=2$<salt>$<hash>}, which holds the
     *         parameters and the salt needed to verify a password against it.
     */
    public String hash(char[] password) {
        // Argon2 takes iterations first and memory, in KiB, second.
        return argon2.hash(timeCost, memoryCost, parallelism, password);
    }

    /**
     * Verify a password against a stored hash. The parameters are read from the hash itself.
     * @param hash The encoded hash as returned by {@link #hash(char[])}.
     * @param password The password to check.
     * @return {@code true} if the password matches the hash, {@code false} otherwise.
     */
    public boolean verify(String hash, char[] password) {
        // The variant still matters: a hash made by Argon2idStrategy is rejected by
        // Argon2iStrategy. A subclass must assign argon2 before this is called.
        return argon2.verify(hash, password);
    }
}
