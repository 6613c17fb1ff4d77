package proto.messages;

import ud55.u1fb3_2;

/**
 * Final class that implements u1fb3_2 and declares no members.
 */
public final class StubRegistryC implements u1fb3_2 {
}
