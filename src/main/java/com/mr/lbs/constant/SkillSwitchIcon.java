/*
 * Maps a skill identifier string to an Android mipmap image resource id, with one static method
 * per monster number and one for a building. Each method switches on the identifier and returns
 * the matching image for "skillS", "skillA", "skillB" or "skillC", or a shared default image for
 * any other value. The methods hold no state and never call each other. A caller picks the method
 * for the unit and passes the id straight in, then uses the returned int wherever an R.mipmap id
 * is accepted.
 */
package com.mr.lbs.constant;

import com.mr.lbs.R;

/**
 * The class has only static lookups and no fields, so calls can be made in any order and from any
 * thread without setup.
 */
public class SkillSwitchIcon {
  /**
   * A Java switch on a String matches with equals, so matching is exact and case-sensitive. For
   * example, "skills" or "skillS " falls through to the default icon. A null skillId throws
   * NullPointerException before any case is tested, so callers must pass a non-null id.
   */
  public static int switchSkillIconPet07(String skillId) {
      switch (skillId) {
          case "skillS":
              return R.mipmap.ic_momster07_s;
          case "skillA":
              return R.mipmap.ic_momster07_a;
          case "skillB":
              return R.mipmap.ic_momster07_b;
          case "skillC":
              return R.mipmap.ic_momster07_c;
          // Unknown ids never fail here and all get ic_skill_default. A new skill letter therefore
          // shows the generic icon until a case for it is added to each method that should support
          // it.
          default:
              return R.mipmap.ic_skill_default;
      }
  }
  /**
   * This method and the ones after it use the same four cases and the same default; only the
   * number in the resource names changes. Changing the set of skill ids means editing every
   * method.
   */
  public static int switchSkillIconPet08(String skillId) {
      switch (skillId) {
          case "skillS":
              return R.mipmap.ic_momster08_s;
          case "skillA":
              return R.mipmap.ic_momster08_a;
          case "skillB":
              return R.mipmap.ic_momster08_b;
          case "skillC":
              return R.mipmap.ic_momster08_c;
          default:
              return R.mipmap.ic_skill_default;
      }
  }
  public static int switchSkillIconPet10(String skillId) {
      switch (skillId) {
          case "skillS":
              return R.mipmap.ic_momster10_s;
          case "skillA":
              return R.mipmap.ic_momster10_a;
          case "skillB":
              return R.mipmap.ic_momster10_b;
          case "skillC":
              return R.mipmap.ic_momster10_c;
          default:
              return R.mipmap.ic_skill_default;
      }
  }
  public static int switchSkillIconPet11(String skillId) {
      switch (skillId) {
          case "skillS":
              return R.mipmap.ic_momster11_s;
          case "skillA":
              return R.mipmap.ic_momster11_a;
          case "skillB":
              return R.mipmap.ic_momster11_b;
          case "skillC":
              return R.mipmap.ic_momster11_c;
          default:
              return R.mipmap.ic_skill_default;
      }
  }
  public static int switchSkillIconPet12(String skillId) {
      switch (skillId) {
          case "skillS":
              return R.mipmap.ic_momster12_s;
          case "skillA":
              return R.mipmap.ic_momster12_a;
          case "skillB":
              return R.mipmap.ic_momster12_b;
          case "skillC":
              return R.mipmap.ic_momster12_c;
          default:
              return R.mipmap.ic_skill_default;
      }
  }
  public static int switchSkillIconPet13(String skillId) {
      switch (skillId) {
          case "skillS":
              return R.mipmap.ic_momster13_s;
          case "skillA":
              return R.mipmap.ic_momster13_a;
          case "skillB":
              return R.mipmap.ic_momster13_b;
          case "skillC":
              return R.mipmap.ic_momster13_c;
          default:
              return R.mipmap.ic_skill_default;
      }
  }
  public static int switchSkillIconPet14(String skillId) {
      switch (skillId) {
          case "skillS":
              return R.mipmap.ic_momster14_s;
          case "skillA":
              return R.mipmap.ic_momster14_a;
          case "skillB":
              return R.mipmap.ic_momster14_b;
          case "skillC":
              return R.mipmap.ic_momster14_c;
          default:
              return R.mipmap.ic_skill_default;
      }
  }
  public static int switchSkillIconPet15(String skillId) {
      switch (skillId) {
          case "skillS":
              return R.mipmap.ic_momster15_s;
          case "skillA":
              return R.mipmap.ic_momster15_a;
          case "skillB":
              return R.mipmap.ic_momster15_b;
          case "skillC":
              return R.mipmap.ic_momster15_c;
          default:
              return R.mipmap.ic_skill_default;
      }
  }
  /**
   * The building version keeps the monster scheme but returns ic_build01 images, so the same skill
   * ids work for buildings and monsters.
   */
  public static int switchSkillIconBuild01(String skillId) {
      switch (skillId) {
          case "skillS":
              return R.mipmap.ic_build01_s;
          case "skillA":
              return R.mipmap.ic_build01_a;
          case "skillB":
              return R.mipmap.ic_build01_b;
          case "skillC":
              return R.mipmap.ic_build01_c;
          default:
              return R.mipmap.ic_skill_default;
      }
  }
  /**
   * Where a method sits in the class has no effect on lookup; each one is chosen only by the name
   * the caller uses.
   */
  public static int switchSkillIconPet06(String skillId) {
      switch (skillId) {
          case "skillS":
              return R.mipmap.ic_momster06_s;
          case "skillA":
              return R.mipmap.ic_momster06_a;
          case "skillB":
              return R.mipmap.ic_momster06_b;
          case "skillC":
              return R.mipmap.ic_momster06_c;
          default:
              return R.mipmap.ic_skill_default;
      }
  }
  public static int switchSkillIconPet09(String skillId) {
      switch (skillId) {
          case "skillS":
              return R.mipmap.ic_momster09_s;
          case "skillA":
              return R.mipmap.ic_momster09_a;
          case "skillB":
              return R.mipmap.ic_momster09_b;
          case "skillC":
              return R.mipmap.ic_momster09_c;
          default:
              return R.mipmap.ic_skill_default;
      }
  }

}
