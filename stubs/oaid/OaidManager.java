// Stand-in for Huawei's OAID manager (Huawei is not served).
package oaid;

public class OaidManager {
}
