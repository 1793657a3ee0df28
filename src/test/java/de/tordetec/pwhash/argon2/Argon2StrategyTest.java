/*
 * Tests that each Argon2 strategy writes its variant and costs into the encoded hash, places
 * custom constructor arguments in the matching fields, salts every hash afresh, and accepts only
 * the right password of the same variant.
 */
package de.tordetec.pwhash.argon2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Base64;
import org.junit.jupiter.api.Test;

class Argon2StrategyTest {
    private static final char[] PASSWORD = "correct horse".toCharArray();

    @Test
    void defaultHashesCarryVariantAndDefaultCosts() {
        assertTrue(new Argon2dStrategy().hash(PASSWORD).startsWith("$argon2d$v=19$m=1024,t=2,p=2$"));
        assertTrue(new Argon2iStrategy().hash(PASSWORD).startsWith("$argon2i$v=19$m=1024,t=2,p=2$"));
        assertTrue(new Argon2idStrategy().hash(PASSWORD).startsWith("$argon2id$v=19$m=1024,t=2,p=2$"));
    }

    @Test
    void customParametersLandWhereTheirNamesSay() {
        // memoryCost 64, parallelism 3, timeCost 5, saltLength 12, hashLength 24
        String[] parts = new Argon2idStrategy(64, 3, 5, 12, 24).hash(PASSWORD).split("\\$");
        // Splitting on "$" leaves an empty first element, so parts[3] holds the costs, parts[4]
        // the salt and parts[5] the hash, the last two Base64-encoded.
        assertEquals("m=64,t=5,p=3", parts[3]);
        assertEquals(12, Base64.getDecoder().decode(parts[4]).length);
        assertEquals(24, Base64.getDecoder().decode(parts[5]).length);
    }

    @Test
    void verifyAcceptsOnlyTheRightPassword() {
        Argon2Strategy strategy = new Argon2iStrategy();
        String hash = strategy.hash(PASSWORD);
        assertTrue(strategy.verify(hash, PASSWORD));
        assertFalse(strategy.verify(hash, "wrong horse".toCharArray()));
    }

    @Test
    void eachHashHasAFreshSalt() {
        Argon2Strategy strategy = new Argon2dStrategy();
        // Both calls use the same password, variant and costs, so the hashes can differ only
        // through their salts.
        assertNotEquals(strategy.hash(PASSWORD), strategy.hash(PASSWORD));
    }

    @Test
    void hashOfOneVariantIsNotAcceptedByAnother() {
        String hash = new Argon2idStrategy().hash(PASSWORD);
        assertFalse(new Argon2iStrategy().verify(hash, PASSWORD));
    }
}
