import de.tordetec.pwhash.argon2.Argon2Strategy;
import de.tordetec.pwhash.argon2.Argon2idStrategy;

/**
 * Example caller: hashes the password given as first argument, then verifies it and a wrong one.
 */
public class HashExample {
    public static void main(String[] args) {
        Argon2Strategy strategy = new Argon2idStrategy();
        // Fails without an argument; args[0] is the password.
        String hash = strategy.hash(args[0].toCharArray());
        System.out.println("hash:           " + hash);
        System.out.println("right password: " + strategy.verify(hash, args[0].toCharArray()));
        // Appending "x" always makes a different password, so verify should return false.
        System.out.println("wrong password: " + strategy.verify(hash, (args[0] + "x").toCharArray()));
    }
}
