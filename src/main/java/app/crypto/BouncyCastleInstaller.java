package app.crypto;

import java.security.Provider;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Creates a BouncyCastle crypto provider and registers it with the security framework.
 */
public abstract class BouncyCastleInstaller {

  public static Provider installProvider() {
    final Provider bouncyCastle = new BouncyCastleProvider();
    Security.insertProviderAt(bouncyCastle, 0);
    return bouncyCastle;
  }
}
