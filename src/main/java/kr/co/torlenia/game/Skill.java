/*
 * Applies the six round items to GameMain's state; UseActive spends an item only when its action
 * took effect, and then saves.
 */
package kr.co.torlenia.game;

import java.util.Collections;
import java.util.List;

import kr.co.torlenia.bsummit.FHSet;

/** The six items of a round; GameInfo.USE_SkillName names them by index. */
public class Skill {
	private final GameMain game;

	Skill(GameMain game) {
		this.game = game;
	}

	/** Uses item kind for player who; false when none is left or it can't act. */
	public boolean UseActive(int kind, int who) {
		Player p = game.player.get(who);
		// The check short-circuits: with none left, Act never runs.
		if(p.Skill.get(kind).number <= 0 || !Act(kind, p, game.player.get(1 - who)))
			return false;
		p.Skill.get(kind).number--;
		game.SystemSave(game.don);
		return true;
	}

	private boolean Act(int kind, Player p, Player other) {
		switch(kind) {
		case 0:	// see the opponent's hand
			FHSet.showaicard = true;
			return true;
		case 1:	// take one pi from the opponent
			return Pi(other.eat, p.eat);
		case 2:	// double this round's money
			// Doubles the multiplier that Stop uses, so two uses give 4.
			game.money *= 2;
			return true;
		case 3:	// take one pi from the floor
			return Pi(game.floor, p.eat);
		case 4:	// one more go
			p.go++;
			return true;
		default:	// shuffle the deck
			Collections.shuffle(game.deck, game.rd);
			// An empty deck makes the shuffle count as failed, so no item is spent.
			return !game.deck.isEmpty();
		}
	}

	private static boolean Pi(List<Integer> from, List<Integer> to) {
		for(Integer c : from)
			if(GameMain.Kind(c) >= 3) {
				from.remove(c);
				to.add(c);
				return true;
			}
		return false;
	}
}
